/*
 * Collects the eight attribute identifiers into one array and gives each array position a named
 * index constant.
 */
package android.lib.widget.verticalmarqueetextview;

public final class R$styleable {
  /**
   * The values and their order match R$attr, and each index below names one slot, so reordering
   * this array breaks those indices.
   */
  public static final int[] VerticalMarqueeTextView = new int[] { 2130903153, 2130904012, 2130904649,
          2130904651, 2130904679, 2130904691, 2130904693, 2130904768 };

  public static final int VerticalMarqueeTextView_autoStartMarquee = 0;

  public static final int VerticalMarqueeTextView_marqueeSpeed = 1;

  public static final int VerticalMarqueeTextView_text = 2;

  public static final int VerticalMarqueeTextView_textAppearance = 3;

  public static final int VerticalMarqueeTextView_textColor = 4;

  public static final int VerticalMarqueeTextView_textSize = 5;

  public static final int VerticalMarqueeTextView_textStyle = 6;

  public static final int VerticalMarqueeTextView_typeface = 7;
}
