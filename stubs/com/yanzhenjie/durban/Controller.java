// Stand-in for com.yanzhenjie.durban.Controller of the Durban image-crop library: the settings of the crop screen's control bar; the stand-in crops without a screen, so they change nothing.
package com.yanzhenjie.durban;

/**
 * 裁剪页控制栏（旋转、缩放按钮及其标题）的设置；本替身裁剪时没有界面，这些设置不起作用。
 */
public class Controller {

    private Controller() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder enable(boolean enable) {
            return this;
        }

        public Builder rotation(boolean rotation) {
            return this;
        }

        public Builder rotationTitle(boolean rotationTitle) {
            return this;
        }

        public Builder scale(boolean scale) {
            return this;
        }

        public Builder scaleTitle(boolean scaleTitle) {
            return this;
        }

        public Controller build() {
            return new Controller();
        }
    }
}
