// Stand-in for the ijkplayer IMediaPlayer interface (ijkmediaplayer.jar, not served): only the listener types the app implements.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
}
