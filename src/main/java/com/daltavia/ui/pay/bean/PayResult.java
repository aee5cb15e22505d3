/*
 * Wraps a raw key-value payment result, keeping only resultStatus, result and memo, which are
 * exposed through getters and toString.
 */
package com.daltavia.ui.pay.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.model.bean.BaseBean;

import java.util.Map;

public class PayResult extends BaseBean {
	private String resultStatus;
	private String result;
	private String memo;

	/**
	 * A null map leaves all three fields null, and unknown keys are ignored. The early return
	 * needs its own AppMethodBeat.o call so that the trace pair stays closed.
	 */
	public PayResult (Map<String, String> rawResult){
		AppMethodBeat.i(299723);
		if(rawResult == null){
			AppMethodBeat.o(299723);
			return;
		}

		for(String key : rawResult.keySet()){
			if("resultStatus".equals(key)){
				resultStatus = rawResult.get(key);
			}else if("result".equals(key)){
				result = rawResult.get(key);
			}else if("memo".equals(key)){
				memo = rawResult.get(key);
			}
		}
		AppMethodBeat.o(299723);
	}

	/**
	 * Returns the text between the first "key={" and the last "}" in content; for key memo and
	 * content "memo={ok}" it yields "ok".
	 */
	private String gatValue(String content, String key) {
		AppMethodBeat.i(299724);
		String prefix = key + "={";
		String value = content.substring(content.indexOf(prefix) + prefix.length(),
				content.lastIndexOf("}"));
		AppMethodBeat.o(299724);
		return value;
	}

	/**
	 * @return the resultStatus
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	@Override
	public String toString() {
		AppMethodBeat.i(299725);
		// Null fields appear as the text null, for example
		// resultStatus={x};memo={null};result={null}.
		String str = "resultStatus={" + resultStatus + "};memo={" + memo
				+ "};result={" + result + "}";
		AppMethodBeat.o(299725);
		return str;
	}
}
