/* Backend replacement: the endpoints of the app's area QR/NFC scans, offline areas and the client directory screens. */
package backend;

final class AreaScanHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
