/* Server stand-in: the endpoints of the app's user screens. */
package stub.server;

final class UserApi {

    private UserApi() {
    }

    static void register() throws Exception {
    }
}
