package sdk.dynamic.template.engine;

import org.json.JSONObject;

import sdk.dynamic.template.engine.expression.ExpressionEngine;

/**
 * The engine's shared settings: the expression engine that resolves {@code ${...}}. By default
 * an expression is a dotted key such as {@code user.name}, looked up in the data.
 */
public class TemplateEngine {
    private static final TemplateEngine INSTANCE = new TemplateEngine();

    private ExpressionEngine expressionEngine = new KeyPathEngine();

    public static TemplateEngine getInstance() {
        return INSTANCE;
    }

    public ExpressionEngine getExpressionEngine() {
        return expressionEngine;
    }

    public void setExpressionEngine(ExpressionEngine expressionEngine) {
        this.expressionEngine = expressionEngine;
    }

    /** Resolves a dotted key in the data; a key that is not there is an error. */
    static class KeyPathEngine implements ExpressionEngine {
        @Override
        public Expression find(String key) {
            return new Expression() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> T evaluate(JSONObject data) {
                    Object value = data;
                    for (String part : key.trim().split("\\.")) {
                        if (!(value instanceof JSONObject) || !((JSONObject) value).has(part)) {
                            throw new IllegalArgumentException("no value for " + key);
                        }
                        value = ((JSONObject) value).opt(part);
                    }
                    return (T) String.valueOf(value);
                }
            };
        }
    }
}
