package app.delivery.driver;

/**
 * The build's constants, as the Android build's BuildConfig would carry them: the languages the
 * app offers, each "language_COUNTRY".
 */
public final class BuildConfig {
  public static final String[] languageCodes = {"en_US", "nl_NL"};

  private BuildConfig() {
  }
}
