/* Backend replacement: the endpoints of the app's equipment, maintenance requests and issue tracking screens. */
package backend;

final class EquipmentHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
