package sdk.dynamic.template.engine.expression;

import org.json.JSONObject;

/**
 * 表达式计算引擎
 */
public interface ExpressionEngine {

    /**
     * 查找一个表达式
     *
     * @param key 表达式键名
     */
    Expression find(String key);

    /**
     * 表达式接口
     */
    interface Expression {

        /**
         * 计算表达式的值
         *
         * @param data 计算中所需的数据
         */
        <T> T evaluate(JSONObject data);
    }
}
