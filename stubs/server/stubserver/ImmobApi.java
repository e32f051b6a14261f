package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The immob ad server (immob.example): turnoff.php answers whether an ad unit is open
 * ({"value":1}) or turned off ({"value":0}); fw.php serves a unit's framework package, a zip of
 * immob.html (the unit's ad: a picture linking to http://immob.example/go/<unit>) and conf.data
 * (type 2, 320x50, framework version 1), only with a security key.
 */
public final class ImmobApi {

    /** Ad units turned off. */
    public static final Set<String> off = new HashSet<String>();

    private ImmobApi() {
    }

    static void install(StubServer s) {
        s.route("immob.example", "/turnoff.php", ImmobApi::turnOff);
        s.route("immob.example", "/fw.php", ImmobApi::framework);
    }

    private static StubServer.Response turnOff(StubServer.Request request) {
        String unit = request.param("adunitid");
        if (unit == null) {
            return StubServer.Response.text(400, "no adunitid");
        }
        return StubServer.Response.json(off.contains(unit) ? "{\"value\":0,\"msg\":\"turned off\"}" : "{\"value\":1}");
    }

    private static StubServer.Response framework(StubServer.Request request) {
        String unit = request.param("adunitid");
        if (unit == null || request.param("seckey") == null || request.param("seckey").isEmpty()) {
            return StubServer.Response.text(403, "no unit or key");
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("immob.html"));
            zip.write(("<html><body><a href=\"http://immob.example/go/" + unit + "\"><img src=\"http://immob.example/pic/"
                    + unit + ".png\"></a></body></html>").getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("conf.data"));
            zip.write("{\"type\":2,\"size\":{\"w\":\"320\",\"h\":\"50\"},\"FW_PV\":\"1\"}".getBytes("UTF-8"));
            zip.close();
            return new StubServer.Response(200, "application/zip", bytes.toByteArray());
        } catch (IOException e) {
            return StubServer.Response.text(500, e.toString());
        }
    }
}
