package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountApi;
import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * A crash as the handler MainApplication installed takes it, up to the 3 s before it ends the
     * process: handleException starts the upload and writes the log.
     */
    private static void crash(String message) throws Exception {
        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        handle.setAccessible(true);
        handle.invoke(CrashHandler.getInstance(), new IllegalStateException(message));
    }

    private static String text(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aCrashLeavesItsLogAndTheNextCrashSendsItToTheServer() throws Exception {
        StubServer.start();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash");
        crash("first crash");
        File[] first = dir.listFiles();
        assertEquals(1, first.length);
        assertTrue(text(first[0]).contains("IllegalStateException: first crash"));

        crash("second crash");
        Wait.until(() -> !first[0].exists());
        assertTrue(AccountApi.crashLogs.get(first[0].getName()).contains("IllegalStateException: first crash"));
        // the second crash's own log stays for the crash after it
        File[] left = dir.listFiles();
        assertEquals(1, left.length);
        assertTrue(text(left[0]).contains("IllegalStateException: second crash"));
    }
}
