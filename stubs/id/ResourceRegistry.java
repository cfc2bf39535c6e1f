// Stand-in for the SDK component framework's provider (crash reporting / analytics components;
// not in the build): get() hands out the component it holds.
package id;

public interface ResourceRegistry {
    Object get();
}
