/*
 * Switches which of an app's activity components is enabled. A Builder collects the activity, the
 * component to enable and the components to disable, and build hands those references to the
 * toggler. applyComponentState then updates each component's enabled state through the
 * PackageManager.
 */
package app.util4;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class ComponentToggler {
   public Activity activity;
    public String iconName;
    public ArrayList<String> componentsToDisable;
    public String mainComponent;

    public ComponentToggler(Builder builder) {
        this.componentsToDisable = builder.components;
        this.activity = builder.activity;
        this.mainComponent = builder.mainComponent;
        this.iconName = builder.iconName;
    }

    // Enables the main component, then disables each listed one, skipping any that fail.
    public void applyComponentState() {

        // This call is not guarded, so if enabling the main component throws, none of the listed
        // components are disabled. DONT_KILL_APP keeps the running process alive while the state
        // changes.
        activity.getPackageManager().setComponentEnabledSetting(
                new ComponentName(
                        activity,
                        mainComponent),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        );

            // componentsToDisable must have been set through setComponents, because a null list
            // throws NullPointerException here.
            for (int i = 0; i < componentsToDisable.size(); i++) {
               try {
                   // Each string is a class name resolved against the activity's own package.
                   activity.getPackageManager().setComponentEnabledSetting(
                           new ComponentName(
                                   activity,
                                   componentsToDisable.get(i)),
                           PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                   );
               }
               catch (Exception e){
                   continue;
               }

            }


    }


    public static class Builder {

        public Activity activity;
        public String iconName;
        public ArrayList<String> components;
        public String mainComponent;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setComponents(ArrayList<String> components) {
            this.components = components;
            return this;
        }
        public Builder setMainComponent(String component) {
            this.mainComponent = component;
            return this;
        }


        public Builder setIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }


        /**
         * build does not check any field, so a missing main component surfaces only when
         * applyComponentState runs.
         */
        public ComponentToggler build() {
            return new ComponentToggler(this);
        }

    }


}
