/*
 * Callback contract for a rendered view tree; TemplateEngine calls reset, onBuilt, onRefresh and
 * onRender on it at fixed steps.
 */
package app.action.value;

public interface RenderLifecycle {
    void onBuilt();

    void onResume();

    void onPause();

    void onFinished();

    void onDestroy();

    void onRefresh();

    void notifyChanged();

    void reset();

    void onRecycle();

    void setLoading(boolean loading);

    void bindEvents();

    void onRender(ValueHolder holder);
}
