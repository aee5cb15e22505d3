/*
 * Holds six integer identifiers, one for each named option such as bold, italic or serif.
 */
package android.lib.widget.verticalmarqueetextview;

public final class R$id {
  public static final int bold = 2131231071;

  public static final int italic = 2131232624;

  public static final int monospace = 2131234425;

  public static final int normal = 2131234545;

  public static final int sans = 2131235275;

  public static final int serif = 2131235392;
}
