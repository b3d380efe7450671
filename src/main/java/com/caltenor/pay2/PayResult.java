/*
 * Parses a payment result string made of semicolon-separated key={value} parts into status, result
 * and memo fields. It reports success only when the status is exactly "9000".
 */
package com.caltenor.pay2;

import android.text.TextUtils;

public class PayResult {

    private String sign;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null, so isSuccess returns false.
        if (!TextUtils.isEmpty(rawResult)) {
            String[] resultParams = rawResult.split(";");
            for (String resultParam : resultParams) {
                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = parseField(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("result")) {
                    result = parseField(resultParam, "result");
                }
                if (resultParam.startsWith("memo")) {
                    memo = parseField(resultParam, "memo");
                }
            }
        }
    }

    private String parseField(String resultParam, String field) {
        // Example: for "memo={ok}", the prefix "memo={" starts at 0, so the text from index 6 up
        // to the last "}" is returned, which is "ok". Using the last brace keeps inner braces, so
        // "result={a{b}}" gives "a{b}".
        String prefix = field + "={";
        int beginIndex = resultParam.indexOf(prefix);
        return resultParam.substring(prefix.length() + beginIndex, resultParam.lastIndexOf("}"));
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isSuccess() {
        // TextUtils.equals handles null, so a missing status counts as failure.
        return TextUtils.equals(resultStatus, "9000");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes the fields back in key={value}; form, and a null field prints as null.
        sb.append("resultStatus={")
                .append(resultStatus)
                .append("};")
                .append("memo={")
                .append(memo)
                .append("};")
                .append("result={")
                .append(result)
                .append("}");
        return sb.toString();
    }
}
