package sdk.dynamic.template.engine.expression;

import sdk.dynamic.template.engine.TemplateEngine;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 模板解析器，用于解析 ${} 内的表达式
 */
public class TemplateResolver {

    /**
     * 解析模板
     *
     * @param source 要解析的模板
     * @param data   引擎所需数据
     */
    public static String resolveTemplate(String source, JSONObject data) {
        try {
            if (!TextUtils.isEmpty(source) && data != null) {
                // Only a string that is wholly "${...}" is resolved; for "${a.b}" the key is
                // "a.b".
                if (source.startsWith("${") && source.endsWith("}")) {
                    ExpressionEngine engine = TemplateEngine.getInstance().getExpressionEngine();
                    if (engine != null) {
                        ExpressionEngine.Expression expression = engine.find(source.substring(2, source.length() - 1));
                        if (expression != null) {
                            // A result of another type, such as a number, is shown as its text.
                            return String.valueOf((Object) expression.evaluate(data));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Any failure, a missing engine or an unknown key returns the source unchanged.
        return source;
    }
}
