/*
 * Holds integer resource identifiers for the view's attributes, from text and styling to marquee
 * speed and auto-start, as compile-time constants.
 */
package android.lib.widget.verticalmarqueetextview;

public final class R$attr {
  /**
   * Each value here reappears, in this order, in the styleable array.
   */
  public static final int autoStartMarquee = 2130903153;

  public static final int marqueeSpeed = 2130904012;

  public static final int text = 2130904649;

  public static final int textAppearance = 2130904651;

  public static final int textColor = 2130904679;

  public static final int textSize = 2130904691;

  public static final int textStyle = 2130904693;

  public static final int typeface = 2130904768;
}
