/* Backend replacement: the endpoints of the app's inspections, managing inspections and employee tags screens. */
package backend;

final class InspectionHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
