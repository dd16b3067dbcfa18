// Stand-in for the TopOn module's interstitial options: what to run when the ad closes.
package k3

class InterstitialLoadConfig(val onClose: (() -> Unit)?)
