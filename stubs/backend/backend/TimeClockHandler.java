/* Backend replacement: the endpoints of the app's time clock, kiosk, tracking and who's working screens. */
package backend;

final class TimeClockHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
