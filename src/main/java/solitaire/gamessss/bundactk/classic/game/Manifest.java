/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package solitaire.gamessss.bundactk.classic.game;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "solitaire.gamessss.bundactk.classic.game.permission.C2D_MESSAGE";
  }
}
