/*
 * Switches the audio layout into its playing look when a message with what == 1 arrives: the
 * loading and play-icon views are hidden, and the playing view is shown and set to playing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drararel.www.widget.audio.AudioLayout;

public class AudioLayoutHandler extends Handler
{
	public AudioLayoutHandler(AudioLayout audioLayout)
  {
    this.audioLayout=audioLayout;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    // Any other message code is ignored.
    default:
      return;
    case 1:
    }
    AudioLayout.getLoadingView(this.audioLayout).setVisibility(View.GONE);
    AudioLayout.getPlayIconView(this.audioLayout).setVisibility(View.GONE);
    AudioLayout.getPlayingView(this.audioLayout).setVisibility(View.VISIBLE);
    AudioLayout.getPlayingView(this.audioLayout).setPlaying(true);
  }

  final AudioLayout audioLayout;
  
}
