package welnovio;

public abstract class WelnoVioPropagators {
    /**
     * Returns a new WelnoVioPropagator on every call.
     */
    public static oi.a_2 createPropagator() {
        return new WelnoVioPropagator();
    }
}
