/*
 * Loads SMTP settings from a classpath property file once at construction, then sends one HTML
 * mail with a single attachment per sendMail call.
 */
package emailHandlerServive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class JavaMailClient {

	private Properties props = new Properties();

	public JavaMailClient(String propertiesFile) {
		try (InputStream in = JavaMailClient.class.getResourceAsStream("/" + propertiesFile)) {
			props.load(in);
		} catch (IOException | NullPointerException e) {
			throw new RuntimeException(propertiesFile + " not found", e);
		}
	}

	public String getSMTP_USERNAME() {
		return props.getProperty("SMTP_USERNAME");
	}

	public void sendMail(String from, String fromName, String to, String subject, String htmlBody, File attachment) {
		HtmlEmail email = new HtmlEmail();
		email.setHostName(props.getProperty("HOST"));
		// PORT must be present and numeric, otherwise parseInt throws before any mail is built.
		email.setSmtpPort(Integer.parseInt(props.getProperty("PORT")));
		email.setAuthentication(getSMTP_USERNAME(), props.getProperty("SMTP_PASSWORD"));
		try {
			email.setHtmlMsg(htmlBody).attach(attachment).setFrom(from, fromName).addTo(to).setSubject(subject).send();
		} catch (EmailException e) {
			throw new RuntimeException(e);
		}
	}
}
