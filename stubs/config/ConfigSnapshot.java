// Stand-in for an AdMob SDK internal type (play-services-ads is not in the build): the ad
// configuration snapshot a k11 is built from.
package config;

public class ConfigSnapshot {
}
