/*
 * Tests that each step class writes its type, its agent and the expected entries into its
 * properties JSON, covering command, database, file transfer, Java, MQ, remote command and REST
 * steps. Values a constructor does not take show up as empty strings, false flags, empty lists or
 * fixed numbers. Maps become lists of two-string name/value pairs, as PAIR and NONE show.
 */
package com.ibm.twa.applab.client.helpers.steps;

import static org.junit.Assert.assertEquals;

import com.ibm.twa.applab.client.helpers.Step;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBCommandsFactory;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBConnectionParams;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBConnectionParamsFactory;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQConnectionProperties;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQOperationFactory;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTAction;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTAuthenticationData;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StepsTest {
    /**
     * A one-entry map from k to v is expected as a list holding the pair [k, v]. NONE is what the
     * steps give when no map is passed.
     */
    private static final List<List<String>> PAIR = Collections.singletonList(Arrays.asList("k", "v"));
    private static final List<List<String>> NONE = Collections.emptyList();

    /**
     * Asserts the step's type, agent and the given properties, as name, value, name, value...
     */
    private static void assertStep(Step step, String type, Object... properties) {
        assertEquals(type, step.getType());
        assertEquals("agent1", step.getTarget());
        // Pairs are read two at a time, and the property name doubles as the assertion message so
        // a failure names the property. Values are compared with equals, so the types must match
        // as well: Port is expected as the string "50000", while Timeout is the integer 60.
        for (int i = 0; i < properties.length; i += 2) {
            assertEquals((String) properties[i], properties[i + 1], step.getProperties().getMember((String) properties[i]));
        }
    }

    @Test
    public void commandStep() {
        // The one-argument form sets input to an empty string and marks the command as given by
        // script rather than by path.
        assertStep(new CommandStep("ls", "agent1"), "executable", "nativeScript", "ls", "input", "", "ByScript", true,
                "ByPath", false);
        // The third argument is the input file; output still defaults to an empty string.
        assertStep(new CommandStep("ls", "agent1", "in.txt"), "executable", "input", "in.txt", "output", "");
        // After the input come output, error, user name, working directory, extension and
        // password, in that order.
        assertStep(new CommandStep("ls", "agent1", "in", "out", "err", "bob", "/tmp", "sh", "pw"), "executable",
                "output", "out", "error", "err", "userName", "bob", "workingDirectory", "/tmp", "extension", "sh",
                "password", "pw");
    }

    /**
     * Builds a database step with a one-command SQL list only to read the dbms name that the
     * connection parameters produce.
     */
    private static Object dbms(DBConnectionParams params) {
        return DatabaseStep.createDatabaseStep("agent1", params, DBCommandsFactory.createSqlCommand("C")).getProperties()
                .getMember("dbms");
    }

    @Test
    public void databaseStepWithAPredefinedDatabaseAndSql() {
        DBConnectionParams db2 = DBConnectionParamsFactory.createDB2Params("u", "p", "SAMPLE", "dbhost", "/db2.jar", 50000);

        // A predefined DB2 connection sets the predefined flag, fills server, port and jar path,
        // and leaves the driver empty. The port is stored as text. The SQL list is joined with two
        // newline characters after each command, so [A, B] becomes A, two newlines, B, two
        // newlines.
        assertStep(DatabaseStep.createDatabaseStep("agent1", db2, DBCommandsFactory.createSqlCommand(Arrays.asList("A", "B"))),
                "database", "dbms", "db2", "PredefinedDatabase", true, "CustomDatabase", false, "DBname", "SAMPLE",
                "Server", "dbhost", "Port", "50000", "Jdbc_driver", "", "Jdbc_jarpath", "/db2.jar", "RemoteUser", "u",
                "RemotePassword", "p", "type", "sql", "SQLStatements", "A\n\nB\n\n", "ProcedureParameters", NONE,
                "SQLRadioButton", true, "StoredProcedureRadioButton", false);
        // A single string, like a one-element array, gives one command followed by two newlines.
        assertStep(DatabaseStep.createDatabaseStep("agent1", db2, DBCommandsFactory.createSqlCommand("C")), "database",
                "SQLStatements", "C\n\n");
        assertStep(DatabaseStep.createDatabaseStep("agent1", db2, DBCommandsFactory.createSqlCommand(new String[] { "D" })),
                "database", "SQLStatements", "D\n\n");
        // The MS SQL, Netezza and Oracle factories each set their own dbms name.
        assertEquals("mssql", dbms(DBConnectionParamsFactory.createMSSqlParams("u", "p", "db", "h", "/j.jar", 1433)));
        assertEquals("netezza", dbms(DBConnectionParamsFactory.createNetezzaParams("u", "p", "db", "h", "/j.jar", 5480)));
        assertEquals("oracle", dbms(DBConnectionParamsFactory.createOracleParams("u", "p", "db", "h", "/j.jar", 1521)));
    }

    @Test
    public void databaseStepWithACustomConnectionAndAStoredProcedure() {
        // The third to fifth arguments are the jar path, the driver class and the connection
        // string.
        DBConnectionParams custom = DBConnectionParamsFactory.createCustomParams("u", "p", "/drv.jar", "org.Driver", "jdbc:x://db");

        // A custom connection sets dbms to custom, swaps the predefined and custom flags, and
        // leaves Server and Port empty. A stored procedure sets type to storedProcedure, along
        // with its name and parameter pairs, an empty SQLStatements and the stored-procedure radio
        // button.
        assertStep(DatabaseStep.createDatabaseStep("agent1", custom,
                DBCommandsFactory.createStoredProcedureCommand("PROC", Collections.singletonMap("k", "v"))),
                "database", "dbms", "custom", "PredefinedDatabase", false, "CustomDatabase", true, "Server", "",
                "Port", "", "Jdbc_driver", "org.Driver", "Jdbc_connection", "jdbc:x://db", "Jdbc_jarpath", "/drv.jar",
                "type", "storedProcedure", "ProcedureName", "PROC", "ProcedureParameters", PAIR, "SQLStatements", "",
                "StoredProcedureRadioButton", true, "SQLRadioButton", false);
        // Without a parameter map, the procedure parameters come out as an empty list.
        assertStep(DatabaseStep.createDatabaseStep("agent1", custom, DBCommandsFactory.createStoredProcedureCommand("P2")),
                "database", "ProcedureName", "P2", "ProcedureParameters", NONE);
    }

    @Test
    public void fileTransferStep() {
        // The protocol and operation constants are stored as SSH and Upload. The binary argument
        // sets Binary and its complement Ascii, and the passive argument sets PassiveMode and its
        // complement ActiveMode, so true, false gives Binary true, Ascii false, PassiveMode false
        // and ActiveMode true.
        assertStep(new FileTransferStep("agent1", FileTransferStep.SSH_PROTOCOL, FileTransferStep.UPLOAD_OPERATION,
                "/l.txt", "lu", "lp", "/r.txt", "ru", "rp", "remote", true, false, 60), "filetransfer", "Protocol", "SSH",
                "Operation", "Upload", "LocalFile", "/l.txt", "RemoteFile", "/r.txt", "RemoteUser", "ru", "Server", "remote",
                "Binary", true, "Ascii", false, "PassiveMode", false, "ActiveMode", true, "Timeout", 60);
    }

    @Test
    public void javaStep() {
        // The Java step's parameter map is stored as name/value pairs, like the other maps.
        assertStep(new JavaStep("agent1", "/app.jar", "org.Main", Collections.singletonMap("k", "v")), "java",
                "jarPath", "/app.jar", "className", "org.Main", "parameters", PAIR);
    }

    @Test
    public void mqStepForRequestAndPublish() {
        MQConnectionProperties c = new MQConnectionProperties("mqhost", 1414, "u", "p", "QM1", "CH1");

        // A request operation sets the request/response group, copies both queues and the message,
        // and stores waitSecs 20 as timeout. The MQ port stays an integer, unlike the database
        // step's port, which is text.
        assertStep(MQStep.createMQStep("agent1", c, MQOperationFactory.createRequestOperation("REQ", "RESP", 20, "hi")),
                "webspheremq", "server", "mqhost", "port", 1414, "user", "u", "password", "p", "manager", "QM1",
                "channel", "CH1", "RequestResponseGroup", true, "PublishGroup", false, "request", "REQ",
                "response", "RESP", "timeout", 20, "message", "hi");
        // A publish operation sets the publish group, leaves request empty and still reports a
        // timeout of 100. The topic name goes to queueortopic, and QueueOrTopicCombo is set to
        // topic.
        assertStep(MQStep.createMQStep("agent1", c, MQOperationFactory.publishOnTopic("T1", "news")), "webspheremq",
                "RequestResponseGroup", false, "PublishGroup", true, "request", "", "timeout", 100,
                "QueueOrTopicCombo", "topic", "queueortopic", "T1", "message", "news");
        // publishOnQueue differs here only in the combo value, queue.
        assertStep(MQStep.createMQStep("agent1", c, MQOperationFactory.publishOnQueue("Q1", "m")), "webspheremq",
                "QueueOrTopicCombo", "queue", "queueortopic", "Q1");
    }

    @Test
    public void remoteCommandStep() {
        // REXEC_PROTOCOL is stored as rexec. The arguments after the protocol are the command,
        // user, password and server.
        assertStep(new RemoteCommandStep("agent1", RemoteCommandStep.REXEC_PROTOCOL, "ls", "ru", "rp", "remote"),
                "remotecommand", "protocol", "rexec", "command", "ls", "userName", "ru", "password", "rp",
                "serverName", "remote");
    }

    @Test
    public void restfulStepWithTextOrFileBody() {
        // The short constructor leaves the user, query parameters, headers and input text empty,
        // and selects a text body. It uses 0 retries with a 30-second retry interval.
        assertStep(new RestfulStep("agent1", "http://localhost/x", "text/plain", "text/plain", RestfulStep.GET_METHOD),
                "restful", "URI", "http://localhost/x", "method", "GET", "userName", "", "QueryParameters", NONE,
                "Headers", NONE, "TextBody", true, "FileBody", false, "InputTextBody", "", "NumberOfRetries", 0,
                "RetryIntervalSeconds", 30);

        // RESTAction takes the URI, two media types, the method, two maps, then the JSON result
        // query, the output file, the retry count and the retry interval.
        RESTAction action = new RESTAction("http://localhost/y", "application/json", "application/json",
                RestfulStep.POST_METHOD, Collections.singletonMap("k", "v"), Collections.singletonMap("k", "v"),
                "$.id", "/out.json", 3, 10);
        RESTAuthenticationData auth = new RESTAuthenticationData("bob", "pw", "/ks.jks", "kspw");
        // The authentication data fills the user, password and key store fields, and host name
        // verification stays off. A file input sets FileBody and stores the file name.
        assertStep(new RestfulStep("agent1", action, auth, RESTInput.fromFile("/body.json")), "restful",
                "URI", "http://localhost/y", "Accept", "application/json", "method", "POST", "userName", "bob",
                "password", "pw", "keyStoreFilePath", "/ks.jks", "keyStorePassword", "kspw",
                "HostnameVerifyCheckbox", false, "outputFileName", "/out.json", "QueryParameters", PAIR,
                "Headers", PAIR, "JsonObjectResultQuery", "$.id", "FileBody", true, "TextBody", false,
                "InputFileName", "/body.json", "NumberOfRetries", 3, "RetryIntervalSeconds", 10);
        // A text input switches to TextBody with the given text and sets InputFileName to an empty
        // string.
        assertStep(new RestfulStep("agent1", action, auth, RESTInput.fromText("{}")), "restful", "TextBody", true,
                "FileBody", false, "InputTextBody", "{}", "InputFileName", "");
    }
}
