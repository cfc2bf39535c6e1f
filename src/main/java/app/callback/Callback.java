/*
 * A single-method listener that receives an Event, an empty marker type that implementations
 * define.
 */
package app.callback;

public interface Callback {

    public interface Event { }

    void onEvent(Event event);

}
