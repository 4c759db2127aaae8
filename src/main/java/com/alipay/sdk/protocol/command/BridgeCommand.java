/*
 * Turns a JSON object's "name" string into bridge commands and runs them. parseCommands splits the
 * text on semicolons, keeps the pieces whose CommandType is not None, and fills each command's
 * args from its parenthesised list. execute then acts only on three-argument commands whose first
 * argument is "tid", passing the other two values to LogRecorder.
 */
package com.alipay.sdk.protocol.command;

import android.text.TextUtils;

import com.alipay.sdk.internal.context.ContextHolder;
import com.alipay.sdk.core.recorder.LogRecorder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BridgeCommand {
    public CommandType type;

    /**
     * tid('a','b');
     * */
    public String name;

    /**
     * ['a','b']
     * */
    public String[] args;

    public BridgeCommand(String name,CommandType type){
        this.name=name;
        this.type=type;
    }

    /**
     * 执行bridge命令
     *
     * */
    public static void execute(BridgeCommand bridgeCommand){
        String[] args = bridgeCommand.getArgs();
        // Only an argument list of exactly three entries is handled; any other count is ignored
        // silently.
        if (args.length!=3)
            return;
        if (TextUtils.equals("tid",args[0])){
            LogRecorder api = LogRecorder.of(ContextHolder.getInstance().getContext());
            String tokenId=args[1];
            String utdid=args[2];
            // Both values must be non-empty before anything is recorded.
            if (TextUtils.isEmpty(tokenId) || TextUtils.isEmpty(utdid))
                return;
            api.record(tokenId,utdid);
        }
    }

    public static List<BridgeCommand> parseCommands(JSONObject data) {
        List<BridgeCommand> commands=new ArrayList<BridgeCommand>();
        if (data==null)
            return commands;
        String dataCommands = data.optString("name", "");
        String[] splits = BridgeCommand.splitCommands(dataCommands);
        // splitCommands returns null for an empty string, so the null check ends the loop at once
        // and an empty list is returned.
        for(int i=0;splits!=null && i<splits.length;i++){
            String operation=splits[i];
            CommandType operationType = CommandType.fromName(operation);
            if (operationType==CommandType.None){
                continue;
            }
            BridgeCommand command = new BridgeCommand(operation, operationType);
            String[] args=BridgeCommand.parseArgs(operation);
            command.args=args;
            commands.add(command);
        }
        return commands;
    }

    public static String[] parseArgs(String operation) {
        List<String> args=new ArrayList<String>();
        int left = operation.indexOf('(');
        int right = operation.lastIndexOf(')');
        // A missing parenthesis, or a ")" at or before the "(", means there is no argument list.
        if (left==-1 || right==-1 || right<=left)
            return null;
        String argsStr=operation.substring(left+1,right);
        String delim = "' *, *'";
        // 按引号之间的逗号分割,再去掉剩余的引号
        String[] split = argsStr.split(delim,-1);
        for (String str:split){
            String trim = str.trim();
            trim=trim.replaceAll("'","");
            trim=trim.replaceAll("\"","");
            args.add(trim);
        }
        return args.toArray(new String[0]);
    }

    public static String[] splitCommands(String data) {
        if (!TextUtils.isEmpty(data)) {
            String delim = ";";
            return data.split(delim);
        } else {
            return null;
        }
    }

    public CommandType getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }


}
