/* Server stand-in: the endpoints of the app's tools screens. */
package stub.server;

final class ToolsApi {

    private ToolsApi() {
    }

    static void register() throws Exception {
    }
}
