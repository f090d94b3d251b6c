/* Backend replacement: the endpoints of the app's schedules, team schedules, calendar and PTO screens. */
package backend;

final class ScheduleHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
