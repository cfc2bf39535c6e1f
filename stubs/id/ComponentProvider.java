// Stand-in for the SDK component framework's deferred provider (crash reporting components; not
// in the build): whenAvailable runs the handler once the component's registry is there, at once
// if it already is.
package id;

public interface ComponentProvider {
    void whenAvailable(Handler handler);

    interface Handler {
        void handle(ResourceRegistry registry);
    }
}
