/*
 * Produces a complete HTML page that loads the H5P standalone player for one content package and
 * forwards every xAPI event the player emits to JSBridge.onEvent as a JSON string. getH5PIndexPage
 * picks one of two template sets: remote eCards content gets head and body templates rooted at
 * 'eCards', and any other path gets the 'kajou' ones. The chosen body is first formatted with the
 * package path, then head and body are placed into the page skeleton.
 */
package com.meltavio.kajou.services;

/**
 * @Description : Build HTML BODY & HEAD reference H5P Lib
 */

public class H5PHtmlBuilder {
    private static final String HTML_TEMPLATE = "<html><head>%s</head><body>%s</body></html>";
    private static final String HTML_HEAD_LOCAL = "<link rel='stylesheet' media='all' href='kajou/h5p-standalone/dist/styles/h5p.css'/><meta charset='utf-8' /><script type='text/javascript' src='kajou/h5p-standalone/dist/main.bundle.js'></script>";
    private static final String HTML_HEAD = "<link rel='stylesheet' media='all' href='eCards/h5p-standalone/dist/styles/h5p.css'/><meta charset='utf-8' /><script type='text/javascript' src='eCards/h5p-standalone/dist/main.bundle.js'></script>";
    /**
     * The single %s sits directly after 'kajou' in h5pJsonPath, so the caller's path is appended
     * with no separator added, e.g. '/pack1' gives 'kajou/pack1'.
     */
    private static final String HTML_BODY_LOCAL = "<div id='h5p-container'></div><script type='text/javascript'>" +
            "    const el = document.getElementById('h5p-container');" +
            "    const options = {" +
            "      h5pJsonPath: 'kajou%s'," +
            "      frameJs: 'kajou/h5p-standalone/dist/frame.bundle.js'," +
            "      frameCss: 'kajou/h5p-standalone/dist/styles/h5p.css'," +
            "      customCss: 'kajou/h5p-standalone/dist/styles/custom.css'" +
            "    };" +
            "    new H5PStandalone.H5P(el, options)" +
            "    .then(function () {" +
            "      H5P.externalDispatcher.on('xAPI', (event) => {" +
            "        JSBridge.onEvent(JSON.stringify(event));" +
            "      });" +
            "    });" +
            "  </script>";
    private static final String HTML_BODY = "<div id='h5p-container'></div><script type='text/javascript'>" +
            "    const el = document.getElementById('h5p-container');" +
            "    const options = {" +
            "      h5pJsonPath: 'eCards%s'," +
            "      frameJs: 'eCards/h5p-standalone/dist/frame.bundle.js'," +
            "      frameCss: 'eCards/h5p-standalone/dist/styles/h5p.css'," +
            "      customCss: 'eCards/h5p-standalone/dist/styles/custom.css'" +
            "    };" +
            "    new H5PStandalone.H5P(el, options)" +
            "    .then(function () {" +
            "      H5P.externalDispatcher.on('xAPI', (event) => {" +
            "        JSBridge.onEvent(JSON.stringify(event));" +
            "      });" +
            "    });" +
            "  </script>";

    public static String getH5PIndexPage(String unzipedPackageFolder){
        // For the remote case the eCards URL prefix is cut off and the remainder follows 'eCards',
        // e.g. that prefix plus '/pack1' yields h5pJsonPath 'eCards/pack1'; the prefix test is
        // case-sensitive and a null folder throws.
        return
                // eCard ou non
                unzipedPackageFolder.startsWith("https://www.cards-host.example/eCards") ?
                        String.format(HTML_TEMPLATE, HTML_HEAD, String.format(HTML_BODY, unzipedPackageFolder.replace("https://www.cards-host.example/eCards", "")))
                         :
                        String.format(HTML_TEMPLATE, HTML_HEAD_LOCAL, String.format(HTML_BODY_LOCAL, unzipedPackageFolder));
    }
}
