/* Backend replacement: the endpoints of the app's messaging, client locations, instructions and alerts screens. */
package backend;

final class MessagingHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
