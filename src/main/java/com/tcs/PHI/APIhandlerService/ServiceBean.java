/*
 * Loads three classpath property files for one store and calls a report HTTP endpoint tagged with
 * that store's id. fetchValuesfromPropertiesFile must run before any getter or
 * fetchResponseFromApi, because they read the fields it fills, which stay null until then.
 */
package com.tcs.PHI.APIhandlerService;

import com.tcs.PHI.ExceptionHandlers.PropertyFileNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

public class ServiceBean {

	private String storeId;
	private Properties apiProps;
	private List<String> storeSpecificProps;
	private Properties sftpProps;

	public ServiceBean(String storeId) {
		this.storeId = storeId;
	}

	public void fetchValuesfromPropertiesFile(String apiFile, String storeMappingFile, String sftpFile) throws PropertyFileNotFoundException {
		apiProps = load(apiFile);
		// The mapping file is keyed by store id with a comma-separated value, so "a,b" becomes [a,
		// b]; a store without an entry makes split throw NullPointerException.
		storeSpecificProps = List.of(load(storeMappingFile).getProperty(storeId).split(","));
		sftpProps = load(sftpFile);
	}

	private Properties load(String file) throws PropertyFileNotFoundException {
		Properties props = new Properties();
		try (InputStream in = ServiceBean.class.getResourceAsStream("/" + file)) {
			props.load(in);
		} catch (IOException | NullPointerException e) {
			throw new PropertyFileNotFoundException(file + " not found");
		}
		return props;
	}

	public String getFrom() {
		return apiProps.getProperty("FROM");
	}

	public String getTo() {
		return apiProps.getProperty("TO");
	}

	public List<String> getStoreSpecificProps() {
		return storeSpecificProps;
	}

	public Properties getSftpProps() {
		return sftpProps;
	}

	public String fetchResponseFromApi(String request, String type) {
		// The request is appended after the store parameter, so it must be a query fragment
		// without a leading '&', as RequestGenerator builds; type only labels the failure.
		try (InputStream in = new URL(apiProps.getProperty("API_URL") + "?store=" + storeId + "&" + request).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(type, e);
		}
	}
}
