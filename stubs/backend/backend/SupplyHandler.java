/* Backend replacement: the endpoints of the app's supplies, supply requests, reconciliations and stock screens. */
package backend;

final class SupplyHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
