// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): where a watermark is placed.
package io.agora.rtc.video;

public class WatermarkOptions {
    public static class Rectangle {
        public int x, y, width, height;

        public Rectangle() {}

        public Rectangle(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public boolean visibleInPreview = true;
    public Rectangle positionInLandscapeMode = new Rectangle();
    public Rectangle positionInPortraitMode = new Rectangle();
}
