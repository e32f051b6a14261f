/*
 * Dialog callback for the reader: retry calls host.retryLoad, and cancel finishes the activity.
 */
package unnamed;

class ReaderCallbackAdapter
  implements ChapterSource
{
  final ReaderHost host;

  ReaderCallbackAdapter(ReaderHost host)
  {
    this.host = host;
  }

  @Override
  public void onRetry()
  {
    this.host.retryLoad();
  }

  @Override
  public void onCancel()
  {
    this.host.activity.finish();
  }
}
