/*
 * Starts playback once asynchronous preparation finishes, then seeks to a stored position so
 * playback can continue where it stopped.
 */
package com.mitano.app.zhengzhou.upload;

import android.media.MediaPlayer;

final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener
{
    final AudioPlayer player;
    
	private int seekPosition;
	
	public SeekOnPreparedListener(AudioPlayer player, int seekPosition)
	{
        this.player = player;
		this.seekPosition = seekPosition;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer)
	{
		player.mediaPlayer.start();
		// Position 0 plays from the start without a seek.
		if (seekPosition > 0) player.mediaPlayer.seekTo(seekPosition);
	}

}
