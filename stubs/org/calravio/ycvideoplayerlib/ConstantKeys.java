// Stand-in for org.calravio.ycvideoplayerlib.ConstantKeys: player types, states, modes and member-prompt codes.
package org.calravio.ycvideoplayerlib;

public final class ConstantKeys {

    private ConstantKeys() {
    }

    /** Player kinds callers may name; both play through android.media.MediaPlayer here. */
    public static final class IjkPlayerType {
        public static final int TYPE_IJK = 111;
        public static final int TYPE_NATIVE = 222;
    }

    public static final class CurrentState {
        public static final int STATE_ERROR = -1;
        public static final int STATE_IDLE = 0;
        public static final int STATE_PREPARING = 1;
        public static final int STATE_PREPARED = 2;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_PAUSED = 4;
        public static final int STATE_BUFFERING_PLAYING = 5;
        public static final int STATE_BUFFERING_PAUSED = 6;
        public static final int STATE_COMPLETED = 7;
    }

    public static final class PlayMode {
        public static final int MODE_NORMAL = 1001;
        public static final int MODE_FULL_SCREEN = 1002;
    }

    /** Codes handed to OnMemberClickListener when the trial ends. */
    public static final class LoginState {
        public static final int LOGIN = 1101;
        public static final int MEMBER = 1102;
    }
}
