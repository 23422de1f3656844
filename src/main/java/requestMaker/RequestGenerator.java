/*
 * Builds each report's query fragment, so from "a" and to "b" give report=PAYMENT&from=a&to=b,
 * without URL-encoding.
 */
package requestMaker;

public class RequestGenerator {

	public String createRequestForPAYMENT(String from, String to) {
		return "report=PAYMENT&from=" + from + "&to=" + to;
	}

	public String createRequestForITEMRS(String from, String to) {
		return "report=ITEMRS&from=" + from + "&to=" + to;
	}

	public String createRequestForCKHEADER(String from, String to) {
		return "report=CKHEADER&from=" + from + "&to=" + to;
	}
}
