package app.launch.splash;

/**
 * Listener a splash screen hands to whatever it shows before the main screen (SplashCallback).
 */
public interface SplashListener {
}
