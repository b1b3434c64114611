package vn.cyveren.live.video.weight;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * The player factory every video screen hands to its VideoView. The IJK player it was named for is not served here,
 * so it makes DKPlayer's player over the system MediaPlayer, which plays the same http/hls/file urls.
 */
public class MyIjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static MyIjkPlayerFactory create() {
        return new MyIjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
