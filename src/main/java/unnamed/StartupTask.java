/*
 * A Runnable whose only work, when run, is calling SdkManager.destroy().
 */
package unnamed;

class StartupTask implements Runnable {
    @Override
    public void run() {
        SdkManager.destroy();
    }
}
