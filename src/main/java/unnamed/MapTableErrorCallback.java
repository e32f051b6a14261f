package unnamed;

class MapTableErrorCallback implements ErrorCallback {
    @Override
    public void onError(ErrorResponse2 error) {
        // The failure is only logged; nothing is retried or cleared.
        AppLogger.log("appdata", "\u8bf7\u6c42\u6620\u5c04\u8868\u5931\u8d25");
    }
}
