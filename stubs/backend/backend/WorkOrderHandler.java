/* Backend replacement: the endpoints of the app's work orders, checklists and signatures screens. */
package backend;

final class WorkOrderHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
