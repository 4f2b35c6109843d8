package com.meltavio.kajou.utils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Crawls an HTML directory listing and downloads only the file names in allowedFiles.
 */
public class FileDownloaderFromServeur {

    private static final String TAG = "Downloader";
    private static final Set<String> allowedFiles = new HashSet<>();

    static {
        allowedFiles.add("ecard.json");
        allowedFiles.add("seed.json");
        allowedFiles.add("selection.json");
        allowedFiles.add("ads.json");
        allowedFiles.add("article.json");
    }

    /**
     * Méthode pour parcourir un répertoire distant et télécharger uniquement certains fichiers.
     */
    public static void downloadFilesFromDirectory(String remoteDirectoryUrl, String localDestinationDir) {
        try {
            // Connexion à l'URL du répertoire distant
            URL url = new URL(remoteDirectoryUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("GET");

            // Vérification de la réponse HTTP
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return;
            }

            // Lecture du contenu HTML du répertoire distant
            BufferedInputStream inStream = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));

            // Création du dossier local
            File localDir = new File(localDestinationDir);
            // Aborts if the folder is missing and cannot be created.
            if (!localDir.exists() && !localDir.mkdirs()) {
                return;
            }

            String line;
            while ((line = reader.readLine()) != null) {
                // Recherche des fichiers dans l'index HTML
                String fileName = extractFileNameFromLine(line);
                if (fileName != null) {
                    if (fileName.endsWith("/") && !fileName.startsWith("/") && !fileName.startsWith("../") && !fileName.equals("./")) {
                        // C'est un répertoire, on appelle récursivement la méthode
                        String subDirectoryUrl = remoteDirectoryUrl.endsWith("/") ? remoteDirectoryUrl + fileName : remoteDirectoryUrl + "/" + fileName;
                        // Subfolders are crawled recursively, and their files are saved in the
                        // same flat destination, so same-named files overwrite each other.
                        downloadFilesFromDirectory(subDirectoryUrl, localDestinationDir);
                    } else if (allowedFiles.contains(fileName)) {
                        // C'est un fichier autorisé, on le télécharge
                        String fileUrl = remoteDirectoryUrl.endsWith("/") ? remoteDirectoryUrl + fileName : remoteDirectoryUrl + "/" + fileName;
                        // Matched on exact name, e.g. "seed.json", so an href holding a path or a
                        // different case is skipped.
                        FileDownloader.downloadFile(fileUrl, localDestinationDir + "/" + fileName);
                    }
                }
            }

            // Fermeture de la connexion
            connection.disconnect();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Méthode pour extraire le nom de fichier à partir d'une ligne HTML.
     * Recherche des liens associés à un nom de fichier.
     */
    private static String extractFileNameFromLine(String line) {
        // C'est une implémentation simple. Cette méthode dépend de la structure HTML du répertoire.
        // Chercher une balise <a href="filename">filename</a>
        if (line.contains("<a href=")) {
            // The 9 skips '<a href="'; a single-quoted or unquoted href gives a shifted name.
            // Since the -1 check comes after adding 9, startIndex is never -1.
            int startIndex = line.indexOf("<a href=") + 9; // Position après <a href="
            // Only the first link on a line is read.
            int endIndex = line.indexOf("\">", startIndex); // Position avant ">"
            if (startIndex != -1 && endIndex != -1) {
                String fileName = line.substring(startIndex, endIndex);
                if (!fileName.contains("?") && !fileName.contains(";")) { // Ignorer les paramètres d'URL
                    return fileName;
                }
            }
        }
        return null; // Si aucun fichier n'a été trouvé
    }
}
