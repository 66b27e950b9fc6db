package converter.vij.com.myunitconverter.presenter;

/**
 * Lifecycle hooks a presenter follows, matching those of the screen it serves.
 */
public interface IPresenter {

    void onCreate();

    void onStart();

    void onPause();

    void onStop();

    void onResume();

    void onDestroy();
}
