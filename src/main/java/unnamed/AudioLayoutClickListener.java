/*
 * Handles a tap on an audio row. It first stops the ForwardHelper for the layout's context. If the
 * shared player controller already holds this row's path, the tap toggles between play and pause.
 * Otherwise the controller is released and this row's path is loaded into it. Whenever it loads a
 * path, the loading view is shown and the play icon and playing views are hidden before the data
 * source is set, and the layout is registered as the play listener so it hears later player
 * events.
 */
package unnamed;

import android.view.View;

import com.drararel.www.widget.audio.AudioLayout;

public class AudioLayoutClickListener
  implements View.OnClickListener
{
  public AudioLayoutClickListener(AudioLayout audioLayout)
  {
    this.audioLayout=audioLayout;
  }

  @Override
  public void onClick(View v)
  {
    ForwardHelper.getInstance(AudioLayout.getLayoutContext(this.audioLayout)).stop();
    // With no player controller, the tap only stops the ForwardHelper and changes nothing else.
    if (AudioLayout.getPlayerController(this.audioLayout) != null)
      if (this.audioLayout.getPlayPath().equals(AudioLayout.getPlayerController(this.audioLayout).getPlayPath()))
      {
        if (!AudioLayout.getPlayerController(this.audioLayout).isPlaying())
        {
          AudioLayout.getLoadingView(this.audioLayout).setVisibility(View.VISIBLE);
          AudioLayout.getPlayIconView(this.audioLayout).setVisibility(View.GONE);
          AudioLayout.getPlayingView(this.audioLayout).setVisibility(View.GONE);
          // The path is stored before the data source, so a later tap's getPlayPath comparison
          // matches this row.
          AudioLayout.getPlayerController(this.audioLayout).setPlayPath(this.audioLayout.getPlayPath());
          AudioLayout.getPlayerController(this.audioLayout).setDataSource(this.audioLayout.getPlayPath());
          AudioLayout.getPlayerController(this.audioLayout).setPlayListener(this.audioLayout);
        }
        else if (AudioLayout.getPlayerController(this.audioLayout) != null)
        {
          AudioLayout.getPlayerController(this.audioLayout).pause();
          this.audioLayout.onPlayPaused();
        }
      }
      else
      {
        // A different row was loaded: release frees the previous playback before the new path
        // replaces it.
        if (AudioLayout.getPlayerController(this.audioLayout) != null)
          AudioLayout.getPlayerController(this.audioLayout).release();
        if (AudioLayout.getLoadingView(this.audioLayout) != null)
          AudioLayout.getLoadingView(this.audioLayout).setVisibility(View.VISIBLE);
        if (AudioLayout.getPlayIconView(this.audioLayout) != null)
          AudioLayout.getPlayIconView(this.audioLayout).setVisibility(View.GONE);
        if (AudioLayout.getPlayingView(this.audioLayout) != null)
          AudioLayout.getPlayingView(this.audioLayout).setVisibility(View.GONE);
        if (AudioLayout.getPlayerController(this.audioLayout) != null)
        {
          AudioLayout.getPlayerController(this.audioLayout).setPlayPath(this.audioLayout.getPlayPath());
          AudioLayout.getPlayerController(this.audioLayout).setDataSource(this.audioLayout.getPlayPath());
          AudioLayout.getPlayerController(this.audioLayout).setPlayListener(this.audioLayout);
        }
      }
  }

  final AudioLayout audioLayout;
}
