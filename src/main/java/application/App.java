/*
 * Pulls three reports for one store from an API over a date range taken from property files,
 * writes each report to a CSV file, zips the CSVs, and emails the zip. The run is strictly
 * ordered: settings are loaded first, then the PAYMENT, ITEMRS and CKHEADER requests and CSV
 * writes, then zipping, SFTP handler setup and mail.
 */
package application;

import com.tcs.PHI.APIhandlerService.ServiceBean;
import com.tcs.PHI.ExceptionHandlers.PropertyFileNotFoundException;
import com.tcs.PHI.ZIPcreatorService.ZipMaker;

import emailHandlerServive.JavaMailClient;

import fileWriter.CsvWriter;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import requestMaker.RequestGenerator;

import sftpHandlerService.SFTPHandler;

/**
 * Main Application Class
 *
 */
public class App 
{
	
	private static final Logger log = LoggerFactory.getLogger(App.class);
	/**
	 * The same store ID is given to both the ServiceBean and the CsvWriter, so configuration and
	 * output files refer to one store.
	 */
	private String storeId;
	
	public App(String storeId) { 
		this.storeId=storeId;
		
	}
	
    public static void main( String[] args ) 
    {
        App mainApp = new App("16703"); // store ID here!
        mainApp.doEverything();
    }
    
    public void doEverything() {
    	ServiceBean bean = new ServiceBean(storeId);
        CsvWriter csvWriter = new CsvWriter(storeId);
        try {
			// This must run first, because the date range, store-specific values and SFTP settings
			// read below all come from these files.
			bean.fetchValuesfromPropertiesFile("IDN.properties","storeMapping.properties","sftp.properties");
		} catch (PropertyFileNotFoundException pfnfe) {
			log.error(pfnfe.getMessage());
			// Rethrown unchecked, so a missing file stops the run before any request is sent.
			throw new IllegalStateException(pfnfe);
		}
		RequestGenerator requestGen = new RequestGenerator();
        // The arguments are evaluated left to right, so the reports are fetched and written in the
        // order PAYMENT, ITEMRS, CKHEADER, and a failure in one stops the ones after it.
        List<File> csvFiles = Arrays.asList(
        	csvWriter.writeToPayment(
        		bean.fetchResponseFromApi(
        				requestGen.createRequestForPAYMENT(
        						bean.getFrom(),
        						bean.getTo()), "PAYMENT")),
        	csvWriter.writeToItemRs(
        		bean.fetchResponseFromApi(
        				requestGen.createRequestForITEMRS(
        						bean.getFrom(),
        						bean.getTo()), "ITEMRS")),
        	csvWriter.writeToCKHeader(
        		bean.fetchResponseFromApi(
        				requestGen.createRequestForCKHEADER(
        						bean.getFrom(),
        						bean.getTo()), "CKHEADER")));
        File zipFile = new ZipMaker().compressToZip(csvFiles, bean.getStoreSpecificProps().get(0));
        System.out.println("Zip file created in "+zipFile.getAbsolutePath());
        
        // SFTP handler with the configured connection settings
        Properties sftpProps = bean.getSftpProps();
        // Integer.parseInt throws NumberFormatException if SFTP_PORT is missing or not numeric,
        // which ends the run before any mail is sent.
        new SFTPHandler(sftpProps.getProperty("SFTP_HOST"), Integer.parseInt(sftpProps.getProperty("SFTP_PORT")), 
        		sftpProps.getProperty("SFTP_USER"), sftpProps.getProperty("SFTP_PWD"), sftpProps.getProperty("SFTP_HOSTDIR"));
        
        // send the created zip file to relevant email
        String htmlBody = String.join(System.getProperty("line.separator"),
                "<h1>Amazon SES SMTP Email Test</h1>",
                "<p>This email was sent with Amazon SES</p>",
        		"with .csv files for Indonesia attached in a zip.");

        // The sender address is built by appending a domain to the SMTP username read by this
        // client.
        JavaMailClient javaMailClient = new JavaMailClient("amazonSMTP.properties");
        javaMailClient.sendMail(
        	javaMailClient.getSMTP_USERNAME().concat("@mailsender.example"), 
        	"AWS-EU_WEST-1",
        	"report.recipient@mail.example",
        	"Test",
        	htmlBody,
        	zipFile);
    }
}
