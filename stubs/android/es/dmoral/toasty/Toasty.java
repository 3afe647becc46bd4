package es.dmoral.toasty;

/** Stand-in for the Toasty library: only its global look settings (Toasty.Config), which the app sets once. */
public class Toasty {
    static boolean tintIcon = true;
    static int gravity = -1, xOffset, yOffset;
    static int textSize = -1;

    /**
     * Toasty's Config also sets the toast typeface and whether toasts queue. This stub keeps only
     * the icon tint, gravity with offsets and text size.
     */
    public static class Config {
        private boolean tintIcon = Toasty.tintIcon;
        private int gravity = Toasty.gravity, xOffset = Toasty.xOffset, yOffset = Toasty.yOffset;
        private int textSize = Toasty.textSize;

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.tintIcon = tintIcon;
            Toasty.gravity = gravity;
            Toasty.xOffset = xOffset;
            Toasty.yOffset = yOffset;
            Toasty.textSize = textSize;
        }
    }
}
