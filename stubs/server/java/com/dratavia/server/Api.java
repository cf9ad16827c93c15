package com.dratavia.server;

/**
 * Stand-in for the app's backend: the base URLs of the app (com.dratavia.park.base.BaseApi), each
 * served on the one port under its own path prefix, with the envelope its Retrofit interface reads.
 */
public enum Api {
    /** ParkApi (BaseApi.PARK_BASE_URL): Model1, a few Model3. */
    PARK("park", Reply.Envelope.MODEL1),
    /** StoreApi (BaseApi.STORE_BASE_URL). */
    STORE("store", Reply.Envelope.MODEL1),
    /** StoreBookingApi (BaseApi.STORE_BOOKING_BASE_URL). */
    STORE_BOOKING("booking", Reply.Envelope.MODEL1),
    /** WXAppAPi (BaseApi.WX_APP_BASE_URL): Model4. */
    WX_APP("wxapp", Reply.Envelope.MODEL4),
    /** FavoriteApi (BaseApi.FAVORITE_PRODUCT_URL): WXModel. */
    FAVORITE("favorite", Reply.Envelope.WX),
    /** VersionUpgradeApi (BaseApi.VERSION_UPGRADE_BASE_URL): a bare JSON object. */
    VERSION_UPGRADE("version", Reply.Envelope.RAW),
    /** TestingDataApi (BaseApi.FALSE_DATA_URL). */
    TESTING("testing", Reply.Envelope.MODEL1),
    /** BaseApi.FILE_BASE_URL: uploads (ImageUploader, UploadApi), bare JSON. */
    FILE("file", Reply.Envelope.RAW);

    /** The first path segment of this base URL on the stand-in server. */
    public final String prefix;
    public final Reply.Envelope envelope;

    Api(String prefix, Reply.Envelope envelope) {
        this.prefix = prefix;
        this.envelope = envelope;
    }

    static Api byPrefix(String prefix) {
        for (Api api : values()) {
            if (api.prefix.equals(prefix)) {
                return api;
            }
        }
        return null;
    }
}
