/*
 * Wraps an AudioPlayer taken from the AdManager singleton behind one process-wide instance, which
 * forwards path, data source, listener, pause and release calls to it. Every method checks for a
 * null player. If init failed or the manager gave no player, calls do nothing and queries return
 * false or an empty path.
 */
package unnamed;

import android.content.Context;

public class AudioPlayerController
{
  Context context;
  private static AudioPlayerController instance = null;
  private AudioPlayer player;
  private AdManager playerManager;

  private AudioPlayerController(Context context)
  {
    init(context);
  }

  public static AudioPlayerController getInstance(Context context)
  {
    // Only the first call's context is kept; contexts passed on later calls are ignored.
    if (instance == null)
      instance = new AudioPlayerController(context);
    return instance;
  }

  private void init(Context context)
  {
    // Exceptions during setup are swallowed, which can leave player null.
    try
    {
      this.context = context;
      this.playerManager = AdManager.getInstance();
      if (this.playerManager != null)
        this.player = this.playerManager.getAudioPlayer();
      if (this.player != null)
        this.player.init(context);
    }
    catch (Exception localException)
    {
    }
  }

  public void setPlayListener(PlayListener listener)
  {
    if (this.player != null)
      this.player.setPlayListener(listener);
  }

  public void setDataSource(String url)
  {
    if (this.player != null)
      this.player.setDataSource(url);
  }

  public boolean isPlaying()
  {
    return this.player == null ? false : this.player.isPlaying();
  }

  public void release()
  {
    try
    {
      // A playing player is stopped before its core is released; errors are printed rather than
      // thrown.
      if ((this.player != null) && (this.player.isPlaying()))
        this.player.stop();
      if ((this.player != null) && (this.player.getPlayerCore() != null))
        this.player.getPlayerCore().release();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public void pause()
  {
    if (this.player != null)
      this.player.pause();
  }

  public String getPlayPath()
  {
    return this.player == null ? "" : this.player.getPlayPath();
  }

  public void setPlayPath(String url)
  {
    if (this.player != null)
      this.player.setPlayPath(url);
  }

  public static String formatTime(long time)
  {
    String str = "00:00";
    try
    {
      // Zero or negative times give "00:00". Example: 125000 ms gives min 2 and sec 5, formatted
      // "02:05"; minutes of 100 or more print with all their digits.
      if (time > 0L)
      {
        int min = (int)(time / 1000L / 60L);
        int sec = (int)(time / 1000L % 60L);
        StringBuilder localStringBuilder = new StringBuilder().append(min < 10 ? "0" + min : Integer.valueOf(min)).append(":");
        str = localStringBuilder.append(sec < 10 ? "0" + sec : Integer.valueOf(sec)).toString();
      }
      else
      {
        str = "00:00";
      }
    }
    catch (Exception localException)
    {
    }
    return str;
  }
}
