/* Backend replacement: the endpoints of the app's start and sign-in screens. */
package backend;

final class SignInHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
