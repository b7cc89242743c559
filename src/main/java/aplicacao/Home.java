/*
 * Builds the main window: a fixed-size frame with absolutely positioned buttons that open dialog
 * flows in ADMTela, FAQ and Reclamacao. One instance of each helper is created per frame and
 * captured by the button listeners. Admins and complaints added in one click therefore remain for
 * later clicks while the window is open. Closing the frame exits the program.
 */
package aplicacao;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Home extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Building and showing the frame is queued on the Swing event dispatch thread; any
		// exception during construction is printed rather than propagated.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Home frame = new Home();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Home() {
		// Effectively final locals, so the anonymous listeners below can capture them.
		ADMTela admtela = new ADMTela();
		FAQ faq = new FAQ();
		Reclamacao reclamacao = new Reclamacao();
		setTitle("Chat Bot");
		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 630, 427);
		contentPane = new JPanel();
		contentPane.setBackground(new Color(144, 224, 239));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		JButton buttonFAQ = new JButton("FAQ");
		buttonFAQ.setBounds(391, 300, 153, 30);
		buttonFAQ.setBackground(new Color(202, 240, 248));
		buttonFAQ.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				faq.faqTela();
			}
		});
		// With a null layout, each component appears at the pixel bounds set on it; a component
		// without setBounds would have zero size.
		contentPane.setLayout(null);
		contentPane.add(buttonFAQ);
		
		JLabel lblNewLabel = new JLabel("Página ");
		lblNewLabel.setBounds(391, 270, 153, 23);
		lblNewLabel.setFont(new Font("Segoe UI", Font.BOLD, 13));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblNewLabel);

		JButton buttonADM = new JButton("Administração ");
		buttonADM.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String opcionT[] = {"Adicionar ADM","Entrar como ADM","Remover ADM"};
				// showOptionDialog returns the index of the clicked button in opcionT, or -1 when
				// the dialog is closed, in which case no branch runs.
				int opcionTA = JOptionPane.showOptionDialog(null, "Escolha uma opção", "Opção", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, opcionT, opcionT);
				if(opcionTA == 0) 
					admtela.admADD();
				else if(opcionTA == 1)
					admtela.entrarADM();
				else if(opcionTA ==2) 
					admtela.admSUB();
			}
		});
		buttonADM.setBounds(391, 70, 153, 30);
		buttonADM.setBackground(new Color(202, 240, 248));
		contentPane.add(buttonADM);
		
		JLabel lblAcessarComoAdminstrador = new JLabel("Página ");
		lblAcessarComoAdminstrador.setHorizontalAlignment(SwingConstants.CENTER);
		lblAcessarComoAdminstrador.setFont(new Font("Segoe UI", Font.BOLD, 13));
		lblAcessarComoAdminstrador.setBounds(391, 30, 153, 23);
		contentPane.add(lblAcessarComoAdminstrador);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(0, 225, 188));
		panel.setBounds(0, 0, 305, 388);
		contentPane.add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel_1 = new JLabel("New label");
		// The image comes from a fixed absolute file path; the label also keeps its "New label"
		// text next to the icon.
		lblNewLabel_1.setIcon(new ImageIcon("T:\\usuario\\JFrameArq\\chat bot.5b4fd216-a8f4-403a-abfb-f46311f93faf.png"));
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1.setBounds(10, 38, 285, 300);
		panel.add(lblNewLabel_1);
		
		JButton buttonReclamacao = new JButton("Reclamação ");
		buttonReclamacao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String[] opcionH = {"Adicionar Reclamacao", "Verificar Reclamacoes"};	
				// Same index scheme: 0 adds a complaint, 1 lists them, and closing the dialog does
				// nothing.
				int opcionHA = JOptionPane.showOptionDialog(null, "Escolha uma opção", "Opção", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, opcionH, opcionH);
				if(opcionHA == 0)
					reclamacao.addReclamacao();
				else if(opcionHA ==1)
					reclamacao.showReclamacao();
			}
		});
		buttonReclamacao.setBounds(392, 190, 153, 30);
		contentPane.add(buttonReclamacao);
		
		JLabel lblPgina = new JLabel("Página ");
		lblPgina.setHorizontalAlignment(SwingConstants.CENTER);
		lblPgina.setFont(new Font("Segoe UI", Font.BOLD, 13));
		lblPgina.setBounds(391, 150, 153, 23);
		contentPane.add(lblPgina);
	}
}
